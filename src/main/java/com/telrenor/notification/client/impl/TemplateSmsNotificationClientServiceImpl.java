/*
 * Sends template-based SMS requests by posting through the injected TransportService to a path
 * under the SMS service's base. registerWebServiceUrl must run first, because it sets webUrl and
 * registers it under this client's own INITIALS key. The reply uses the same SMSResponseDTO type
 * as the plain SMS client.
 */
package com.telrenor.notification.client.impl;

import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.SerializationService;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.athena.base.service.impl.JsonSerializationServiceImpl;
import com.telrenor.notification.client.TemplateSmsNotificationClientService;
import com.telrenor.notification.client.dto.request.SMSTemplateRequestDto;
import com.telrenor.notification.client.dto.response.SMSResponseDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TemplateSmsNotificationClientServiceImpl implements TemplateSmsNotificationClientService {

  /**
   * Sits below the SMS base, so with a base of "host" a send goes to
   * "host/notification/sms/service/template/sendMessage".
   */
  private static final String BASE_URL = "/notification/sms/service/template";
  /**
   * Differs from the plain SMS client's key, so the two registrations are made under separate
   * names.
   */
  private static final String INITIALS = "notification.teplate.sms.service";
  private String webUrl;

  @Autowired
  private TransportService transportService;

  private SerializationService serializationService;

  public TemplateSmsNotificationClientServiceImpl() {
    this.serializationService = new JsonSerializationServiceImpl();
  }

  @Override
  public void registerWebServiceUrl(String url) {
    this.webUrl = url + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public SMSResponseDTO sendSMS(SMSTemplateRequestDto smsTemplateRequestDto) throws TransportException {
    // The request type is SMSTemplateRequestDto, but the endpoint name and response type match the
    // plain SMS send.
    return (SMSResponseDTO) transportService.executePost(webUrl + "/sendMessage", smsTemplateRequestDto, null,
        SMSResponseDTO.class, INITIALS);
  }
}
