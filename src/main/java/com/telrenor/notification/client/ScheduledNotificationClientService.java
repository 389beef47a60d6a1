/*
 * Declares a client for scheduled notifications: one call fetches notifications for a get request,
 * the other saves a receipt.
 */
package com.telrenor.notification.client;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.notification.client.dto.request.ScheduledNotificationGetRequestDto;
import com.telrenor.notification.client.dto.request.ScheduledNotificationReceiptRequestDto;
import com.telrenor.notification.client.dto.response.ScheduledNotificationResponseDto;

public interface ScheduledNotificationClientService {

	void registerWebServiceUrl(String url);

	ScheduledNotificationResponseDto getNotifications(ScheduledNotificationGetRequestDto request)
			throws TransportException;

	/**
	 * Returns only BaseResponseDTO, unlike getNotifications, which returns a dedicated response
	 * DTO.
	 */
	BaseResponseDTO saveReceipt(ScheduledNotificationReceiptRequestDto request) throws TransportException;

}
