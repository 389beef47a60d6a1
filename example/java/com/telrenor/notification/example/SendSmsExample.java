/*
 * Builds the Spring context by scanning com.telrenor, points the SMS client at the URL given in
 * args[0], sends one SMS and prints the refNum the service answers with.
 */
package com.telrenor.notification.example;

import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.notification.client.SMSNotificationClientService;
import com.telrenor.notification.client.dto.request.SMSRequestDTO;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Wires the clients as a Spring application does and sends one SMS to the service at args[0].
 */
public class SendSmsExample {

  public static void main(String[] args) throws TransportException {
    try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.telrenor")) {
      SMSNotificationClientService smsClient = context.getBean(SMSNotificationClientService.class);
      // args[0] must be given, or this throws ArrayIndexOutOfBoundsException before anything is
      // sent.
      smsClient.registerWebServiceUrl(args[0]);
      SMSRequestDTO request = new SMSRequestDTO();
      // Ten digits, because a number of any other length fails validation with code 101.
      request.setContactNumber("9876543210");
      request.setMessage("Your load has been assigned");
      request.setRequestingSystem("example");
      System.out.println("refNum: " + smsClient.sendSMS(request).getRefNum());
    }
  }
}
