/*
 * Holds one phone row; a field stays null when its column was empty.
 */
package app.friends;

// 自定义Bean类用来接收姓名和号码
public final class PhoneContact {
    public String name;
    public String phone;
}
