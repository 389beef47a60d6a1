/*
 * Declares an SMS client that takes an SMSTemplateRequestDto yet returns the same SMSResponseDTO
 * type as SMSNotificationClientService's sendSMS.
 */
package com.telrenor.notification.client;

import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.notification.client.dto.request.SMSTemplateRequestDto;
import com.telrenor.notification.client.dto.response.SMSResponseDTO;

public interface TemplateSmsNotificationClientService {

    void registerWebServiceUrl(String url);

    SMSResponseDTO sendSMS(SMSTemplateRequestDto smsTemplateRequestDto) throws TransportException;

}
