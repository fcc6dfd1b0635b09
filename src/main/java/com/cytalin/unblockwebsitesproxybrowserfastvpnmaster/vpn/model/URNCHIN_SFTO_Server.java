/*
 * Immutable pairing of a country name with an address, both set once in the constructor; it
 * defines no equality, so the database matches servers by address.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.vpn.model;

/**
 * One server: the country it stands in and its address.
 */
public class URNCHIN_SFTO_Server {
    private final String countryName;
    private final String ipAddress;

    public URNCHIN_SFTO_Server(String countryName, String ipAddress) {
        this.countryName = countryName;
        this.ipAddress = ipAddress;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getIpAddress() {
        return ipAddress;
    }
}
