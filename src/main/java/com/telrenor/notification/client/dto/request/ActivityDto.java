package com.telrenor.notification.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The package and class of the activity an intent starts; null fields are left out of the JSON.
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ActivityDto implements Serializable {
    /**
     * Both names are optional. A null one is left out of the JSON, so the receiver sees it as
     * absent.
     */
    private String packageName;
    private String className;
}
