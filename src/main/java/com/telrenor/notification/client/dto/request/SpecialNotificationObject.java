/*
 * Request body describing a special notification: view parts, colour strings, dismiss and force
 * flags, and app version bounds with an exclusion list. Lombok supplies the builder, accessors and
 * constructors, and Jackson leaves out null fields when serializing.
 */
package com.telrenor.notification.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.telrenor.athena.base.Validatable;
import com.telrenor.athena.base.dto.ValidationError;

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
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SpecialNotificationObject implements Validatable {

    private AView title;
    private AView description;
    private AView image;
    private AView callToAction;
    private AView footer;
    private AView iconImage;

    private String footerDividerBackgroundColor;
    private String ctaBackGroundColor;
    private String backGroundColor;

    /**
     * Primitive flags are never null, so NON_NULL still writes them, and false is sent when unset.
     */
    private boolean isDismissable;
    private boolean isForced;

    /**
     * Boxed so that an unset bound stays null and is left out of the JSON.
     */
    private Integer minVersion;
    private Integer maxVersion;
    private List<Integer> exclusionList;

    @Override
    public List<ValidationError> validate() {
        return null;
    }
}
