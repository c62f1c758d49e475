/*
 * Process-wide singleton holding the current host entity. It starts as type RELEASE with the
 * example API address, and each setHostEntity call replaces it for every later caller of
 * getInstance.
 */
package com.commonlib.manager;

import com.commonlib.entity.DHCC_HostEntity;

public class DHCC_HostManager {
    private static final DHCC_HostManager INSTANCE = new DHCC_HostManager();
    private DHCC_HostEntity hostEntity = new DHCC_HostEntity("RELEASE", "https://api.example");

    public static DHCC_HostManager getInstance() {
        return INSTANCE;
    }

    public DHCC_HostEntity getHostEntity() {
        return hostEntity;
    }

    public void setHostEntity(DHCC_HostEntity hostEntity) {
        this.hostEntity = hostEntity;
    }
}
