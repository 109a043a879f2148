package com.chat.base.net.entity;

/**
 * The answer of file/upload: where to send the file, and the file's URL once sent.
 */
public class UploadUrlEntity {
    public String url;
    public Data data;

    public static class Data {
        public String fileUrl;
    }
}
