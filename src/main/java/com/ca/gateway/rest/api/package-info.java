/**
 * The gateway management model: JAXB classes for the entities and the messages of the REST management API.
 */
@XmlSchema(namespace = "urn:gateway-management", elementFormDefault = XmlNsForm.QUALIFIED,
        xmlns = @XmlNs(prefix = "gm", namespaceURI = "urn:gateway-management"))
@XmlAccessorType(XmlAccessType.FIELD)
package com.ca.gateway.rest.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
