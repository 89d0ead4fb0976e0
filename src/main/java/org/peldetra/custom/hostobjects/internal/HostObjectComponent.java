/*
 * Keeps the RegistryService that the OSGi runtime injects in a static field so that code outside
 * the component can reach it through the static getter.
 */
package org.peldetra.custom.hostobjects.internal;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;
import org.wso2.carbon.registry.core.service.RegistryService;

/**
 * Declarative-services component that holds the registry service bound by the host's OSGi runtime.
 */
@Component(immediate = true)
public class HostObjectComponent {

    /**
     * Static, so all callers share one binding: it is null until the runtime binds a service and
     * becomes null again on unbind.
     */
    private static RegistryService registryService = null;

    public static RegistryService getRegistryService() {
        return registryService;
    }

    @Reference
    protected void setRegistryService(RegistryService registryService) {
        HostObjectComponent.registryService = registryService;
    }

    /**
     * Clears the field whichever service instance is passed in.
     */
    protected void unsetRegistryService(RegistryService registryService) {
        HostObjectComponent.registryService = null;
    }
}
