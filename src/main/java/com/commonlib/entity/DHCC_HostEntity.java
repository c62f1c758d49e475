/*
 * Immutable pair of a host type label and a host address; DHCC_HostManager holds the current one.
 */
package com.commonlib.entity;

public class DHCC_HostEntity {
    private final String type;
    private final String host;

    public DHCC_HostEntity(String type, String host) {
        this.type = type;
        this.host = host;
    }

    public String getType() {
        return type;
    }

    public String getHost() {
        return host;
    }
}
