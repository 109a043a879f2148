// Stand-in for zxing's DataMatrix Version under its obfuscated name: the symbol sizes of ECC 200, with rectangular and DMRE ones (b rows, c columns, d and e the rows and columns of a data region).
package com.google.zxing.datamatrix.decoder;

/**
 * Holds only each symbol's number and sizes, whereas zxing's Version also carries error-correction
 * blocks and the total codeword count and picks a version by dimensions, failing on sizes not in
 * its table.
 */
public final class f_2 {
    public static final f_2[] h = {
            new f_2(1, 10, 10, 8, 8),
            new f_2(2, 12, 12, 10, 10),
            new f_2(3, 14, 14, 12, 12),
            new f_2(4, 16, 16, 14, 14),
            new f_2(5, 18, 18, 16, 16),
            new f_2(6, 20, 20, 18, 18),
            new f_2(7, 22, 22, 20, 20),
            new f_2(8, 24, 24, 22, 22),
            new f_2(9, 26, 26, 24, 24),
            new f_2(10, 32, 32, 14, 14),
            new f_2(11, 36, 36, 16, 16),
            new f_2(12, 40, 40, 18, 18),
            new f_2(13, 44, 44, 20, 20),
            new f_2(14, 48, 48, 22, 22),
            new f_2(15, 52, 52, 24, 24),
            new f_2(16, 64, 64, 14, 14),
            new f_2(17, 72, 72, 16, 16),
            new f_2(18, 80, 80, 18, 18),
            new f_2(19, 88, 88, 20, 20),
            new f_2(20, 96, 96, 22, 22),
            new f_2(21, 104, 104, 24, 24),
            new f_2(22, 120, 120, 18, 18),
            new f_2(23, 132, 132, 20, 20),
            new f_2(24, 144, 144, 22, 22),
            new f_2(25, 8, 18, 6, 16),
            new f_2(26, 8, 32, 6, 14),
            new f_2(27, 12, 26, 10, 24),
            new f_2(28, 12, 36, 10, 16),
            new f_2(29, 16, 36, 14, 16),
            new f_2(30, 16, 48, 14, 22),
            new f_2(31, 8, 48, 6, 22),
            new f_2(32, 8, 64, 6, 14),
            new f_2(33, 8, 80, 6, 18),
            new f_2(34, 8, 96, 6, 22),
            new f_2(35, 8, 120, 6, 18),
            new f_2(36, 8, 144, 6, 22),
            new f_2(37, 12, 64, 10, 14),
            new f_2(38, 12, 88, 10, 20),
            new f_2(39, 16, 64, 14, 14),
            new f_2(40, 20, 36, 18, 16),
            new f_2(41, 20, 44, 18, 20),
            new f_2(42, 20, 64, 18, 14),
            new f_2(43, 22, 48, 20, 22),
            new f_2(44, 24, 48, 22, 22),
            new f_2(45, 24, 64, 22, 14),
            new f_2(46, 26, 40, 24, 18),
            new f_2(47, 26, 48, 24, 22),
            new f_2(48, 26, 64, 24, 14)
    };

    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;

    private f_2(int number, int rows, int columns, int regionRows, int regionColumns) {
        this.a = number;
        this.b = rows;
        this.c = columns;
        this.d = regionRows;
        this.e = regionColumns;
    }
}
