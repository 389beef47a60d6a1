/*
 * An empty response type that adds nothing to BaseResponseDTO.
 */
package com.telrenor.notification.client.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

public class NotificationResponseDTO extends BaseResponseDTO {}
