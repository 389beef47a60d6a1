package com.telrenor.notification.client;

import com.telrenor.athena.base.exception.SerializationException;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.notification.client.dto.request.DataRequestDTO;
import com.telrenor.notification.client.dto.request.GMCRegistrationRequestDTO;
import com.telrenor.notification.client.dto.request.NotificationRequestDTO;
import com.telrenor.notification.client.dto.response.GMCRegistrationResponseDTO;
import com.telrenor.notification.client.dto.response.NotificationResponseDTO;

/**
 * Client for the FCM push service; registerWebServiceUrl sets the base URL that the other calls
 * use.
 */
public interface FcmNotificationClientService {

	void registerWebServiceUrl(String url);

	/**
	 * Registration and deregistration take the same request DTO and return the same response type.
	 */
	GMCRegistrationResponseDTO registerForNotification(GMCRegistrationRequestDTO requestDTO) throws TransportException;

	GMCRegistrationResponseDTO deregisterForNotification(GMCRegistrationRequestDTO requestDTO) throws TransportException;

	/**
	 * deviceTokens is typed Object, so the caller can pass a single token or a collection without
	 * the compiler checking which.
	 */
	NotificationResponseDTO sendDataInNotification(DataRequestDTO dataRequest, Object deviceTokens)
			throws TransportException, SerializationException;

	NotificationResponseDTO sendNotification(NotificationRequestDTO notificationRequest, Object deviceTokens)
			throws TransportException, SerializationException;

}
