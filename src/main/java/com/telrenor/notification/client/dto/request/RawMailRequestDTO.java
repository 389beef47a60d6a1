package com.telrenor.notification.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.telrenor.athena.base.dto.BaseRequestDTO;

import lombok.Data;

/**
 * A mail written out in full, with no template, and one attachment.
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RawMailRequestDTO extends BaseRequestDTO {

    private String fromAddress;
    private String toAddress;
    private String subject;
    private String body;
    private String attachmentFileName;
    /**
     * Jackson writes a byte array as one Base64 string inside the JSON.
     */
    private byte[] attachment;

}
