/*
 * Starts the example application three times in one test, with captured console output that builds
 * up across runs, and checks which scheduler messages appear.
 */
package example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class ExampleApplicationTest {
    private static final String START = "EventContainerScheduler init & start";

    @Test
    void startsSchedulerOnceAfterDelayUnlessDisabled(CapturedOutput output) {
        SpringApplication.run(ExampleApplication.class, "--yvan.event.disabled=true").close();
        // With the disabled flag set, no delay may begin.
        assertThat(output).contains("EventContainerScheduler disabled delay init & start").doesNotContain("begin delay");

        SpringApplication.run(ExampleApplication.class, "--yvan.event.delay-second=abc").close();
        // A non-numeric delay falls back to one second, and the start message must not appear
        // before that second has passed.
        assertThat(output).contains("begin delay(1s)").doesNotContain(START);
        await().atMost(Duration.ofSeconds(5)).untilAsserted(() -> assertThat(output).contains(START));

        SpringApplication.run(ExampleApplication.class).close();
        // Split gives two pieces only if "begin delay" occurs once in all output, so the third,
        // default run must not start another delay.
        assertThat(output.toString().split("begin delay")).hasSize(2);
    }
}
