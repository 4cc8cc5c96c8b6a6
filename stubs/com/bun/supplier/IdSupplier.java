package com.bun.supplier;

/**
 * Stands in for the MDID SDK (the device's OAID service): the device's identifiers.
 */
public interface IdSupplier {
    String getOAID();
}
