package org.peldetra.custom.hostobjects.dto;

/**
 * Hold the deployment type and plugin operator that read from the axiata-configs.xml registry entry.
 */
public class DeploymentDetails {

    /**
     * Both fields start as null and stay null until a setter runs. The setters accept any value
     * without checks.
     */
    private String deploymentType = null;
    private String pluginOperator = null;

    public String getDeploymentType() {
        return deploymentType;
    }

    public String getPluginOperator() {
        return pluginOperator;
    }

    public void setPluginOperator(String pluginOperator) {
        this.pluginOperator = pluginOperator;
    }

    public void setDeploymentType(String deploymentType) {
        this.deploymentType = deploymentType;
    }
}
