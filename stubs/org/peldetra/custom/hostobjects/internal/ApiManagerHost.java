/*
 * Binds a mocked registry service serving the given bytes at one fixed path; unlike the real
 * service, all its other methods give null or defaults.
 */
package org.peldetra.custom.hostobjects.internal;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.peldetra.custom.hostobjects.dto.DeploymentDetails;
import org.peldetra.custom.hostobjects.util.WorkflowUtils;
import org.wso2.carbon.registry.core.ResourceImpl;
import org.wso2.carbon.registry.core.service.RegistryService;
import org.wso2.carbon.registry.core.session.UserRegistry;

/**
 * Stand-in for the WSO2 API Manager host and its registry: binds an in-memory governance registry holding
 * axiata-configs.xml (none when content is null) to HostObjectComponent, as the host's OSGi runtime does.
 */
public class ApiManagerHost {

    public static void start(byte[] content) throws Exception {
        String path = "/apimgt/applicationdata/axiata-configs.xml";
        ResourceImpl resource = new ResourceImpl();
        resource.setContent(content);
        UserRegistry registry = mock(UserRegistry.class);
        when(registry.resourceExists(path)).thenReturn(content != null);
        when(registry.get(path)).thenReturn(resource);
        RegistryService service = mock(RegistryService.class);
        when(service.getGovernanceSystemRegistry()).thenReturn(registry);
        new HostObjectComponent().setRegistryService(service);
    }

    public static void main(String[] args) throws Exception {
        start(Files.readAllBytes(Paths.get(args[0])));
        DeploymentDetails details = WorkflowUtils.getDeploymentDetails();
        System.out.println("Deployment type: " + details.getDeploymentType());
        System.out.println("Plugin operator: " + details.getPluginOperator());
    }
}
