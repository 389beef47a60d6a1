/*
 * Stand-in for the maker's base library, which no registry serves: only the members this
 * project calls, written from its callers.
 */
package com.telrenor.athena.base.enums;

/**
 * The system a request comes from.
 */
public enum RequestSourceEnum {
    WEB,
    APP
}
