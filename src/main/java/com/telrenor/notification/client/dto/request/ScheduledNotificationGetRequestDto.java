/*
 * Validates a query for scheduled notifications over a time range for one system. It reports at
 * most one error: the system is checked first, and each later check runs only while no error has
 * been found, so start, end and their order are tested in that sequence. A null return means the
 * request is valid.
 */
package com.telrenor.notification.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.telrenor.athena.base.Validatable;
import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.athena.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
@ToString
public class ScheduledNotificationGetRequestDto extends BaseRequestDTO implements Validatable {
    private static final Logger log = LoggerFactory.getLogger(ScheduledNotificationGetRequestDto.class);

    /**
     * Both bounds are Long, so null marks an unset date; the order check below runs only when both
     * are present.
     */
    private Long startDate;
    private Long endDate;
    private String system;

    public List<ValidationError> validate(){
        List<ValidationError> validationErrors = null;
        if(StringUtils.isEmpty(this.system)){
            validationErrors = new ArrayList<>();
            // Code 1 marks missing system data; all the date checks below share code 4.
            validationErrors.add(new ValidationError(1, "System data missing"));
        }

        if(this.startDate == null && validationErrors == null){
            validationErrors = new ArrayList<>();
            validationErrors.add(new ValidationError(4, "Start date not set"));
        }

        if(this.endDate == null && validationErrors == null){
            validationErrors = new ArrayList<>();
            validationErrors.add(new ValidationError(4, "End date not set"));
        }

        // Rejects start after end, e.g. 200 and 100; equal values pass.
        if(this.startDate != null && this.endDate != null && startDate > endDate && validationErrors == null){
            validationErrors = new ArrayList<>();
            validationErrors.add(new ValidationError(4, "Start date cannot be greater than end date"));
        }
        return validationErrors;
    }
}
