// Stand-in for the IM SDK's upload hook: before a message with an attachment is sent, the app uploads the attachment and reports the content.
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKMsg;

public interface IUploadAttachmentListener {
    void onUploadAttachmentListener(WKMsg msg, IUploadAttacResultListener listener);
}
