/*
 * Base notification request holding delivery settings, user data and a message id, with defaults
 * such as the action URL prefix, high priority and -1 for expiry and time-to-live. Its validate
 * reports errors and, as a side effect, fills in a missing message id, so calling it changes the
 * object. The id joins the user id, the current time and an MD5 hash of the request, and uses a
 * random UUID instead if hashing fails.
 */
package com.telrenor.notification.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.telrenor.athena.base.Validatable;
import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.athena.base.dto.ValidationError;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Getter
@Setter
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NotificationDTO extends BaseRequestDTO implements Validatable {

    private static final Logger log = LoggerFactory.getLogger(NotificationDTO.class);
    private boolean isVisible;
    private int notificationType;
    private String actionUrl = "vyom://";
    private int maxRetries;
    private long notificationExpiry = -1;
    private String priority = "high";
    private UserDTO userDTO;
    private long timeToLive = -1;
    private String messageId = null;
    private Boolean enableZipping;

    public void appendToActionUrl(String actionUrl) {
        this.actionUrl += actionUrl;
    }

    @Override
    public List<ValidationError> validate() {
        List<ValidationError> validationErrors = null;
        if (userDTO == null) {
            validationErrors = new ArrayList<>();
            validationErrors.add(new ValidationError(1, "User data missing"));
        } else {
            List<ValidationError> validationErrorsUserDto = userDTO.validate();
            if(validationErrorsUserDto != null) {
                if(validationErrors == null) {
                    validationErrors = validationErrorsUserDto;
                } else {
                    validationErrors.addAll(validationErrorsUserDto);
                }
            }
        }

        // The type error is added only when no earlier error exists, so a missing user hides an
        // unset type of 0.
        if(notificationType == 0 && validationErrors == null) {
                validationErrors = new ArrayList<>();
                validationErrors.add(new ValidationError(4, "Notification type not set"));
        }
        // Derive a message id from the user, the current time and a digest of this request
        if((messageId == null || messageId.isEmpty()) && userDTO != null) {
            byte[] bytesOfMessage = null;
            try {
                // Lombok's toString prints this class's fields, including the still empty
                // messageId, but not the static logger or superclass fields.
                bytesOfMessage = this.toString().getBytes("UTF-8");
                MessageDigest md = MessageDigest.getInstance("MD5");
                byte[] thedigest = md.digest(bytesOfMessage);

                // For user 42 at time t this gives "42-t-" followed by the 24-character Base64
                // form of the 16-byte digest.
                this.messageId = userDTO.getUserId() + "-" + System.currentTimeMillis() + "-" + Base64
                        .encodeBase64String(thedigest);
            } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                log.error("Could not generate message id, defaulting to uuid ", e);
                this.messageId = userDTO.getUserId() + "-" + System.currentTimeMillis() + "-" +
                        userDTO.getSystem() + UUID.randomUUID().toString();
            }
        }

        return validationErrors;
    }
}
