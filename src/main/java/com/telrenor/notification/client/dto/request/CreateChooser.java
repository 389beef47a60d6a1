/*
 * Serializable holder pairing an intent with a title string; Lombok generates accessors and both
 * constructors, and Jackson omits null fields when serializing.
 */
package com.telrenor.notification.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CreateChooser implements Serializable {

    private IntentDto createChooserIntent;
    private String title;

}
