/*
 * Starts the event container scheduler after Spring Boot finishes starting, unless a property
 * turns it off. run reads its settings from the context's environment and, on its first enabled
 * call, sets a static flag so that later calls do nothing.
 */
package com.torrorex.eventsourcing;

import com.torrorex.Conv;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.CommandLineRunner;
import org.springframework.context.ApplicationContext;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 项目启动后开始网络事件容器
 *
 */
@Order
@Component
public class RabbitEventStartupCompleteRunner implements CommandLineRunner {
    private final static Logger log = LoggerFactory.getLogger(RabbitEventStartupCompleteRunner.class);
    /**
     * Static, so one flag is shared by every instance of this runner.
     */
    private static boolean started = false;
    private ApplicationContext context;

    public RabbitEventStartupCompleteRunner(ApplicationContext context) {
        this.context = context;
    }

    @Override
    public void run(String... args) throws Exception {
        boolean disabled = Conv.asBoolean(context.getEnvironment().getProperty("yvan.event.disabled"), false);
        if (!disabled) {
            // A repeated call, or a call from another instance, returns here without starting the
            // scheduler again.
            if (started) {
                return;
            } else {
                started = true;
            }
            // The second argument, 1, is the fallback delay. For example, delay-second=5 logs
            // delay(5s) and passes 5 to delayStart.
            int startDelay = Conv.asInteger(context.getEnvironment().getProperty("yvan.event.delay-second"), 1);
            log.info(String.format("EventContainerScheduler begin delay(%ds) init & start", startDelay));
            EventContainerScheduler.getInstance().delayStart(startDelay);
        } else {
            log.info("EventContainerScheduler disabled delay init & start");
        }
    }
}
