/*
 * SMS response adding a reference number to BaseResponseDTO. Equality and hashing use only refNum,
 * because callSuper is false.
 */
package com.telrenor.notification.client.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class SMSResponseDTO extends BaseResponseDTO {

  private static final long serialVersionUID = 3461665938755375832L;
  
  private String refNum;

}
