package com.ai.bss.view.model;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

/**
 * Scanning starts at com.ai rather than this class's own package, so components in sibling
 * packages under com.ai are registered too; entities and repositories are found the same way.
 */
@SpringBootApplication(scanBasePackages = {"com.ai"})
@EntityScan("com.ai")
@EnableJpaRepositories("com.ai")
public class ViewModelApp {

    public static void main(String[] args) {
        SpringApplication.run(ViewModelApp.class, args);
    }
}
