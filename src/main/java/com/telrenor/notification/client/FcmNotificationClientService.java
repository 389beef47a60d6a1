/*
 * Declares a client contract for push messaging: registering and deregistering with a registration
 * DTO, and sending data or notification requests that carry an arbitrary payload object. Only the
 * two sending methods declare SerializationException, alongside TransportException.
 */
package com.telrenor.notification.client;

import com.telrenor.athena.base.exception.SerializationException;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.notification.client.dto.request.DataRequestDTO;
import com.telrenor.notification.client.dto.request.GMCRegistrationRequestDTO;
import com.telrenor.notification.client.dto.request.NotificationRequestDTO;
import com.telrenor.notification.client.dto.response.GMCRegistrationResponseDTO;
import com.telrenor.notification.client.dto.response.NotificationResponseDTO;

public interface FcmNotificationClientService {

	/**
	 * Every client interface in this package declares this same setter signature.
	 */
	void registerWebServiceUrl(String url);

	/**
	 * Registration and deregistration take the same request DTO type and return the same response
	 * type, so one built request fits either call.
	 */
	GMCRegistrationResponseDTO registerForNotification(GMCRegistrationRequestDTO requestDTO) throws TransportException;

	GMCRegistrationResponseDTO deregisterForNotification(GMCRegistrationRequestDTO requestDTO) throws TransportException;

	/**
	 * dataObject is typed Object, so the caller can pass any payload; it is written as JSON into
	 * the request's data.
	 */
	NotificationResponseDTO sendDataInNotification(DataRequestDTO dataRequest, Object dataObject)
			throws TransportException, SerializationException;

	/**
	 * Shares the Object payload parameter and both checked exceptions with sendDataInNotification;
	 * only the request type differs.
	 */
	NotificationResponseDTO sendNotification(NotificationRequestDTO notificationRequest, Object dataObject)
			throws TransportException, SerializationException;

}
