package com.ca.gateway.rest.api;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * The Mapping of one bundle entity: the action asked for and, in an import's answer, what was done.
 */
public class Mapping {
    @XmlAttribute
    private String action;

    @XmlAttribute
    private String actionTaken;

    @XmlAttribute
    private String srcId;

    @XmlAttribute
    private String targetId;

    @XmlAttribute
    private String type;

    @XmlAttribute
    private String errorType;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionTaken() {
        return actionTaken;
    }

    public String getSrcId() {
        return srcId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getType() {
        return type;
    }

    public String getErrorType() {
        return errorType;
    }
}
