package com.ai.bss.view.model;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Scanning starts at com.ai rather than this class's own package, so components in sibling
 * packages under com.ai are registered too.
 */
@SpringBootApplication(scanBasePackages = {"com.ai"})
public class ViewModelApp {

    public static void main(String[] args) {
        SpringApplication.run(ViewModelApp.class, args);
    }
}
