/*
 * Registers the event startup runner as a Spring bean and hands it the application context so it
 * can read event settings once startup finishes.
 */
package com.torrorex.eventsourcing;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 事件发布监听自动装配功能
 *
 */
@Configuration
public class RabbitEventStartupAutoConfiguration {

    /**
     * 事件监听启动器（延迟启动）
     *
     * @param context Spring容器
     * @return 事件监听启动器
     */
    @Bean
    public RabbitEventStartupCompleteRunner rabbitEventStartupCompleteRunner(@Autowired ApplicationContext context) {
        // The runner class is also marked @Component, so if component scanning picks it up too,
        // its static started flag stops the scheduler being started twice.
        return new RabbitEventStartupCompleteRunner(context);
    }
}
