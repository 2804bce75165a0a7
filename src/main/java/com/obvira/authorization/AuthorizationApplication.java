package com.obvira.authorization;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the authorization service; the framework and neighbouring services come from stubs/.
 */
@SpringBootApplication(scanBasePackages = {"com.obvira.authorization", "com.goldgov", "cn.kduck"})
public class AuthorizationApplication {

    public static void main(String[] args) {
        SpringApplication.run(AuthorizationApplication.class, args);
    }
}
