package com.ca.gateway.rest.api;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAnyElement;

/**
 * The Resource of an Item; each known element comes back as a {@code JAXBElement}.
 */
public class ResourceType {
    @XmlAnyElement(lax = true)
    private List<Object> activeConnectorOrAssertionSecurityZoneOrTrustedCertificate = new ArrayList<>();

    public List<Object> getActiveConnectorOrAssertionSecurityZoneOrTrustedCertificate() {
        return activeConnectorOrAssertionSecurityZoneOrTrustedCertificate;
    }
}
