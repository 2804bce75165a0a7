/* Stand-in for the kduck framework's ProxyService annotation; not the real library. Here it only names the service. */
package com.goldgov.kduck.remote.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an interface that other modules call; in production the framework exposes it remotely.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProxyService {

    String serviceName();
}
