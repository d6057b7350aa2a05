package schedulers;

import io.reactivex.Scheduler;

/**
 * Where the view models of the Java screens run their work (io, computation) and where they
 * deliver the results (ui). Tests can hand in a provider that runs everything in place.
 */
public interface SchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();
}
