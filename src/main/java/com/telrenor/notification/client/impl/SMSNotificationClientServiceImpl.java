/*
 * Sends SMS requests to a remote SMS web service by posting through the injected TransportService.
 * registerWebServiceUrl must run first, because it builds webUrl from the caller's URL and
 * BASE_URL and registers it under INITIALS. sendSMS then appends its endpoint and casts the reply
 * to SMSResponseDTO.
 */
package com.telrenor.notification.client.impl;

import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.SerializationService;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.athena.base.service.impl.JsonSerializationServiceImpl;
import com.telrenor.notification.client.SMSNotificationClientService;
import com.telrenor.notification.client.dto.request.SMSRequestDTO;
import com.telrenor.notification.client.dto.response.SMSResponseDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SMSNotificationClientServiceImpl implements SMSNotificationClientService {

  /**
   * Unlike the other clients' bases, this one ends with a slash, and the endpoint path is appended
   * to it as written.
   */
  private static final String BASE_URL = "/notification/sms/service/";
  private static final String INITIALS = "notification.sms.service";
  private String webUrl;

  @Autowired
  private TransportService transportService;

  private SerializationService serializationService;

  public SMSNotificationClientServiceImpl() {
    this.serializationService = new JsonSerializationServiceImpl();
  }

  @Override
  public void registerWebServiceUrl(String url) {
    this.webUrl = url + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public SMSResponseDTO sendSMS(SMSRequestDTO smsRequestDTO) throws TransportException {
    // The response class given here decides the type the transport returns, and that is what makes
    // the cast valid.
    return (SMSResponseDTO) transportService.executePost(webUrl + "/sendMessage", smsRequestDTO, null,
        SMSResponseDTO.class, INITIALS);
  }
}
