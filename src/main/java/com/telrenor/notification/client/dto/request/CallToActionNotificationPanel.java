/*
 * Serializable panel description for a call-to-action notification: title, icon, action and intent
 * details, with Lombok accessors and constructors, and null fields left out of JSON.
 */
package com.telrenor.notification.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CallToActionNotificationPanel implements Serializable{

    private String title;
    private String iconUrl;
    private String action;
    private List<String> categoryList;
    private Map<String,String> extrasMap;
    /**
     * Flags are Integers here, whereas AView keeps its flags as strings.
     */
    private List<Integer> flagList;
    private String uri;
    private Integer type;
    private IntentDto bodyIntent;


}
