package com.bun.supplier;

/**
 * Stands in for the MDID SDK (the device's OAID service): the answer of an identifier request.
 */
public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
