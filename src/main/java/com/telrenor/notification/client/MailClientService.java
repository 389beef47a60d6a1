/*
 * Declares a mail client contract with two send calls, both returning the shared BaseResponseDTO.
 */
package com.telrenor.notification.client;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.exception.SerializationException;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.notification.client.dto.request.BaseMailRequestDTO;
import com.telrenor.notification.client.dto.request.RawMailRequestDTO;

import org.springframework.stereotype.Service;

@Service
public interface MailClientService {

	void registerWebServiceUrl(String url);
	
	/**
	 * Only this call declares SerializationException; its request type's validate() reports a
	 * missing clientId or emailTemplateId.
	 */
	BaseResponseDTO sendMail(BaseMailRequestDTO mailReqDTO) throws TransportException, SerializationException;

	/**
	 * Takes a RawMailRequestDTO instead of the base mail request.
	 */
	BaseResponseDTO sendMailWithAttachment(RawMailRequestDTO request) throws TransportException;

}
