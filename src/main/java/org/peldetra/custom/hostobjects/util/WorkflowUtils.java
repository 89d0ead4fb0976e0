package org.peldetra.custom.hostobjects.util;

import javax.xml.stream.XMLStreamException;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMException;
import org.apache.axiom.om.util.AXIOMUtil;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.peldetra.custom.hostobjects.HostObjectConstants;
import org.peldetra.custom.hostobjects.dto.DeploymentDetails;
import org.peldetra.custom.hostobjects.internal.HostObjectComponent;
import org.wso2.carbon.apimgt.api.APIManagementException;
import org.wso2.carbon.registry.core.Registry;
import org.wso2.carbon.registry.core.Resource;
import org.wso2.carbon.registry.core.exceptions.RegistryException;

/**
 * This class holds the WorkflowExecutor common utilities such as obtaining deployment details of the APIM instance
 * that was read from registry.
 */
public class WorkflowUtils {

    private static final Log log = LogFactory.getLog(WorkflowUtils.class);

    /**
     * Read the deployment type and plugin operator from the axiata-configs.xml registry resource.
     *
     * @return deployment details object that holds the information about the deployment mode and plugin operator,
     *         or null if the registry or the resource is not available
     * @throws APIManagementException if the registry cannot be read or the resource holds malformed XML
     */
    public static DeploymentDetails getDeploymentDetails() throws APIManagementException {
        // Stays null when the registry or the resource is missing. Those cases are only logged,
        // not thrown.
        DeploymentDetails depDetails = null;

        try {
            Registry registry = HostObjectComponent.getRegistryService().getGovernanceSystemRegistry();
            if (registry != null) {
                if (registry.resourceExists("/apimgt/applicationdata/axiata-configs.xml")) {
                    Resource resource = registry.get("/apimgt/applicationdata/axiata-configs.xml");
                    // The cast requires the resource content to be a byte array. Decoding uses the
                    // platform default charset.
                    String content = new String((byte[]) resource.getContent());
                    OMElement element = AXIOMUtil.stringToOM(content);
                    // The root must hold this element, because getFirstChildWithName returns null
                    // when it is absent.
                    String deploymentType = element.getFirstChildWithName(HostObjectConstants.DEPLOYMENT_TYPE_ELEMENT).getText();

                    //reading plugin operator details from registry
                    OMElement pluginInfoElement = element.getFirstChildWithName(HostObjectConstants.PLUGIN_INFO_ELEMENT);
                    // The plugin info element and its operator child must both be present, for the
                    // same reason as above.
                    String pluginOperator = pluginInfoElement.getFirstChildWithName(HostObjectConstants.PLUGIN_OPERATOR_ELEMENT).getText();
                    depDetails = new DeploymentDetails();
                    depDetails.setDeploymentType(deploymentType);
                    depDetails.setPluginOperator(pluginOperator);
                } else {
                    log.error("The resource axiata-configs.xml does not exist in the registry.");
                }
            } else {
                log.error("Error while loading the registry entries.");
            }
        } catch (RegistryException e) {
            String msg = "Error while retrieving axiata-configs from registry.";
            log.error(msg, e);
            throw new APIManagementException(msg, e);
        } catch (XMLStreamException | OMException e) {
            String msg = "Malformed XML found in the axiata-configs resource.";
            log.error(msg, e);
            throw new APIManagementException(msg, e);
        }

        return depDetails;
    }
}
