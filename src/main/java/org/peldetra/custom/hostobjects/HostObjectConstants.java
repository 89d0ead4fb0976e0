/*
 * Holds the unqualified XML element names, as QNames with no namespace, that identify fields in
 * the axiata-configs.xml registry resource.
 */
package org.peldetra.custom.hostobjects;

import javax.xml.namespace.QName;

/**
 * Element names of the axiata-configs.xml registry resource.
 */
public class HostObjectConstants {

    public static final QName DEPLOYMENT_TYPE_ELEMENT = new QName("DeploymentType");
    public static final QName PLUGIN_INFO_ELEMENT = new QName("PluginInfo");
    public static final QName PLUGIN_OPERATOR_ELEMENT = new QName("PluginOperator");
}
