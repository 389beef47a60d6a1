/*
 * Extends BaseDataDto with a special-notification flag plus optional special and panel objects,
 * and validates that a set flag comes with its object. Lombok's builder here covers only this
 * class's own fields, not the inherited ones.
 */
package com.telrenor.notification.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.telrenor.athena.base.Validatable;
import com.telrenor.athena.base.dto.ValidationError;

import java.util.ArrayList;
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
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@ToString
public class BaseNotificationDto extends BaseDataDto implements Validatable {

	/**
	 * Lombok names the accessors isSpecialNotification() and setSpecialNotification(), so Jackson
	 * sees the property as specialNotification.
	 */
	private boolean isSpecialNotification;
	
	private SpecialNotificationObject specialNotificationObject;
	
	private NotificationPanelObject notificationPanelObject;

	@Override
	public List<ValidationError> validate() {
		List<ValidationError> validationErrorList = new ArrayList<>();

		// Only the flag-set, object-null case fails, with code 15; an unset flag or a null panel
		// object passes with an empty list.
		if (isSpecialNotification && specialNotificationObject == null) {
			if (validationErrorList == null) {
				validationErrorList = new ArrayList<>();
			}
			validationErrorList.add(new ValidationError(
					15,"specialNotificationObject is empty"));
		}
		return validationErrorList;

	}

}
