/*
 * Carries the content of a notification panel: short and expanded text, an image URL,
 * call-to-action entries and a body intent. Jackson leaves null fields out of the JSON, so unset
 * parts are simply absent.
 */
package com.telrenor.notification.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@ToString
public class NotificationPanelObject {
    private String title;
    private String body;
    private String expandedTitle;
    private String expandedBody;
    private String imageUrl;
    private List<CallToActionNotificationPanel> callToActionNotificationPanelList;
    private IntentDto bodyIntent;
    private Integer intentType;
}
