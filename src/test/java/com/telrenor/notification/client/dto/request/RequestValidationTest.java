/*
 * Checks the codes and messages that each request DTO's validate() reports, and their order, with
 * no service involved. Some DTOs collect every failure while others stop at the first. Most return
 * null when valid, and they may normalize the request on the way, by trimming fields or filling in
 * a message id.
 */
package com.telrenor.notification.client.dto.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.athena.base.enums.RequestSourceEnum;

import java.util.List;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

/**
 * The validate() rules the service runs on each request before it acts, grouped by request DTO.
 */
class RequestValidationTest {

    /**
     * Codes are compared as a list, so their order matters as well as their values.
     */
    private static List<Integer> codes(List<ValidationError> errors) {
        return errors.stream().map(ValidationError::getCode).toList();
    }

    /**
     * Used where a DTO's failures are told apart by message rather than by code.
     */
    private static List<String> messages(List<ValidationError> errors) {
        return errors.stream().map(ValidationError::getMessage).toList();
    }

    /**
     * A user that passes its own checks: id 42, system "loads".
     */
    private static UserDTO user() {
        return new UserDTO(42L, "loads");
    }

    @Nested
    class GMCRegistration {

        @Test
        void noUserAndNoRegistrationId() {
            // A missing user gives code 1 alone, not the user's own 2 and 3, followed by 21 for
            // the missing registration id.
            assertEquals(List.of(1, 21), codes(new GMCRegistrationRequestDTO().validate()));
        }

        @Test
        void userErrorsComeFirstThenRegistrationId() {
            GMCRegistrationRequestDTO request = new GMCRegistrationRequestDTO();
            request.setUserDTO(new UserDTO());
            // An empty UserDTO contributes its own codes 2 and 3, ahead of 21.
            assertEquals(List.of(2, 3, 21), codes(request.validate()));
        }
    }

    @Nested
    class Notification {

        @Test
        void noUserGivesOnlyUserMissing() {
            // With no user only code 1 is reported, even though the type is still 0; the type
            // check after it is not reached.
            assertEquals(List.of(1), codes(new NotificationRequestDTO().validate()));
        }

        @Test
        void typeZeroCountsAsUnset() {
            NotificationRequestDTO request = new NotificationRequestDTO();
            request.setUserDTO(user());
            // A notificationType left at 0 gives code 4, the same as an unset type.
            assertEquals(List.of(4), codes(request.validate()));
        }

        @Test
        void validSetsMessageIdFromUserTimeAndDigest() {
            NotificationRequestDTO request = new NotificationRequestDTO();
            request.setUserDTO(user());
            request.setNotificationType(1);
            assertNull(request.validate());
            // The id is the user id, a number, then 24 Base64 characters ending in "==". That is
            // the length Base64 gives a 16-byte value: five full 3-byte groups make 20 characters,
            // and the last byte makes 2 more plus "==".
            assertTrue(request.getMessageId().matches("42-\\d+-[A-Za-z0-9+/]{22}=="), request.getMessageId());
        }

        @Test
        void keepsAMessageIdAlreadySet() {
            NotificationRequestDTO request = new NotificationRequestDTO();
            request.setUserDTO(user());
            request.setNotificationType(1);
            request.setMessageId("given");
            // validate() keeps a message id that is already set instead of overwriting it.
            request.validate();
            assertEquals("given", request.getMessageId());
        }

        @Test
        void specialFlagNeedsItsObject() {
            BaseNotificationDto data = new BaseNotificationDto();
            data.setSpecialNotification(true);
            // Setting the flag without its object gives 15. The valid case returns an empty list,
            // not null, unlike the other DTOs here.
            assertEquals(List.of(15), codes(data.validate()));
            data.setSpecialNotificationObject(new SpecialNotificationObject());
            assertTrue(data.validate().isEmpty());
        }
    }

    @Test
    void emptyMailReportsEveryErrorInOrder() {
        // All four failures of an empty mail are reported, in this order.
        assertEquals(List.of(50, 30, 201, 202), codes(new MailRequestDTO().validate()));
    }

    @Nested
    class Sms {

        private SMSRequestDTO request(String contactNumber) {
            SMSRequestDTO request = new SMSRequestDTO();
            request.setContactNumber(contactNumber);
            request.setMessage("hello");
            request.setRequestingSystem("loads");
            return request;
        }

        @Test
        void contactNumberMissingOrNotTenDigits() {
            // null gives 100 (missing), and five digits give 101 (wrong length).
            assertEquals(List.of(100), codes(request(null).validate()));
            assertEquals(List.of(101), codes(request("98765").validate()));
        }

        @Test
        void messageAndSystemReportedTogether() {
            SMSRequestDTO request = request("9876543210");
            request.setMessage("");
            request.setRequestingSystem(null);
            // Both failures are reported together instead of stopping at the first.
            assertEquals(List.of(102, 103), codes(request.validate()));
        }

        @Test
        void validRequestIsStoredTrimmed() {
            SMSRequestDTO request = request(" 9876543210 ");
            request.setMessage("  hello ");
            // Surrounding spaces do not fail the checks, and validate() stores the trimmed values
            // back.
            assertNull(request.validate());
            assertEquals("9876543210", request.getContactNumber());
            assertEquals("hello", request.getMessage());
        }

        @Test
        void templateSmsChecksNumberAndRequestingSystem() {
            SMSTemplateRequestDto request = new SMSTemplateRequestDto();
            request.setContactNumber("12345");
            // There is no message check here. The five-digit number gives 101 and the missing
            // requesting system gives 103.
            assertEquals(List.of(101, 103), codes(request.validate()));
            request.setContactNumber("9876543210 ");
            request.setRequestingSystem(RequestSourceEnum.WEB);
            assertNull(request.validate());
            // The trailing space is trimmed away, as with SMSRequestDTO.
            assertEquals("9876543210", request.getContactNumber());
        }
    }

    @Nested
    class ScheduledNotification {

        @Test
        void getReportsOnlyTheFirstFailingCheck() {
            ScheduledNotificationGetRequestDto request = new ScheduledNotificationGetRequestDto();
            // Each call reports only the first failing check, so setting fields one at a time
            // walks through all four messages in turn.
            assertEquals(List.of("System data missing"), messages(request.validate()));
            request.setSystem("loads");
            assertEquals(List.of("Start date not set"), messages(request.validate()));
            request.setStartDate(200L);
            assertEquals(List.of("End date not set"), messages(request.validate()));
            request.setEndDate(100L);
            // A start of 200 after an end of 100 fails. An end of 200 then passes, so equal start
            // and end are accepted.
            assertEquals(List.of("Start date cannot be greater than end date"), messages(request.validate()));
            request.setEndDate(200L);
            assertNull(request.validate());
        }

        @Test
        void receiptChecksUserThenNotificationIdThenSeenTime() {
            ScheduledNotificationReceiptRequestDto request = new ScheduledNotificationReceiptRequestDto();
            request.setUserDTO(new UserDTO(null, "loads"));
            // The user's own error, code 2 for the null id, is reported before the receipt's own
            // checks.
            assertEquals(List.of(2), codes(request.validate()));
            request.setUserDTO(user());
            assertEquals(List.of("Notification id cannot be empty"), messages(request.validate()));
            request.setNotificationId(3L);
            assertEquals(List.of("Seen Time empty"), messages(request.validate()));
            request.setSeenTime(1L);
            assertNull(request.validate());
        }
    }

    @Test
    void userNeedsIdAndSystem() {
        // An empty system counts as unset, just like null, so both 2 and 3 are reported.
        assertEquals(List.of(2, 3), codes(new UserDTO(null, "").validate()));
        assertNull(user().validate());
    }
}
