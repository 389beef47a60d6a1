/*
 * Validates a templated SMS request, collecting an error for a missing or wrong-length contact
 * number and one for a missing requesting system. Template, version, parameters and language are
 * carried but not checked here. As in the plain SMS request, a valid contact number is stored
 * trimmed, and a request with no errors yields null, not an empty list.
 */
package com.telrenor.notification.client.dto.request;

import com.telrenor.athena.base.Validatable;
import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.utils.StringUtils;
import com.telrenor.notification.client.constants.NotificationValidationErrorCodes;
import com.telrenor.notification.client.enums.TemplateEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SMSTemplateRequestDto extends BaseRequestDTO implements Validatable {

	private static final long serialVersionUID = 8790119892303918253L;
	private String contactNumber;
    private RequestSourceEnum requestingSystem;
    private TemplateEnum templateEnum;
    /**
     * A primitive int, so an absent version arrives as 0 rather than null.
     */
    private int templateVersion;
    private Map<String, Object> templateParams;
    private String language;

    @Override
    public List<ValidationError> validate() {
        List<ValidationError> list = null;

        if (StringUtils.isEmpty(contactNumber)) {
            list = getList(list);
            list.add(new ValidationError(NotificationValidationErrorCodes.CONTACT_NUMBER_MANDATORY.getCode(),
                    NotificationValidationErrorCodes.CONTACT_NUMBER_MANDATORY.getMessage()));
        } else if (contactNumber.trim().length() != 10) {
            list = getList(list);
            list.add(new ValidationError(NotificationValidationErrorCodes.CONTACT_NUMBER_INVALID.getCode(),
                    NotificationValidationErrorCodes.CONTACT_NUMBER_INVALID.getMessage()));
        } else {
            contactNumber = contactNumber.trim();
        }

        if (requestingSystem == null) {
            list = getList(list);
            list.add(new ValidationError(NotificationValidationErrorCodes.REQUESTING_SYSTEM_MANDATORY.getCode(),
                    NotificationValidationErrorCodes.REQUESTING_SYSTEM_MANDATORY.getMessage()));
        }
        return list;
    }

    /**
     * Creates the error list on first use so the error-free case can return null.
     */
    private List<ValidationError> getList(List<ValidationError> list) {
        if (list == null) {
            list = new ArrayList<ValidationError>();
        }
        return list;
    }
}
