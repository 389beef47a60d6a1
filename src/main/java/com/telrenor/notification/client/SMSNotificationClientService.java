/*
 * Declares an SMS client with a URL setter and one send call that maps an SMSRequestDTO to an
 * SMSResponseDTO or throws TransportException.
 */
package com.telrenor.notification.client;

import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.notification.client.dto.request.SMSRequestDTO;
import com.telrenor.notification.client.dto.response.SMSResponseDTO;

public interface SMSNotificationClientService {

	void registerWebServiceUrl(String url);
	
	SMSResponseDTO sendSMS(SMSRequestDTO request) throws TransportException;
	
}
