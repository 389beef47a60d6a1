/*
 * Carries view and intent settings for a notification as a builder-made Jackson bean; with
 * NON_NULL, unset object fields are left out of JSON, but the int fields visibility, type,
 * intentType and component are always written and default to 0.
 */
package com.telrenor.notification.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;
import java.util.Map;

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
public class AView {

	private int visibility;
	private String data;
	private int type;

	private String actionUrl;
	private String system;
	private String backgroundColor;
	private String textColor;
	private List<String> category;
	private Map<String, String> extras;
	private List<String> flags;
	private String uri;
	private int intentType;
	private int component;
	private IntentDto bodyIntent;
	private String intentAction;
	
}
