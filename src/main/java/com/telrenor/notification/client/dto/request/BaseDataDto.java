package com.telrenor.notification.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Carries the payload of a notification as a string, the caller's object written as JSON.
 */
@Getter
@Setter
@NoArgsConstructor
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BaseDataDto implements Serializable {

    /**
     * Holds JSON text as a string, such as {"loadId":7}, so the receiver has to parse it a second
     * time.
     */
    private String data;

}
