/*
 * Stand-in for the maker's base library, which no registry serves: only the members this
 * project calls, written from its callers.
 */
package com.telrenor.athena.base;

import com.telrenor.athena.base.dto.ValidationError;

import java.util.List;

public interface Validatable {

    List<ValidationError> validate();

}
