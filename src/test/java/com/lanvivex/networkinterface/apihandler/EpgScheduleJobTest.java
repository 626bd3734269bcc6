package com.lanvivex.networkinterface.apihandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvivex.model.podcast.PodcastDoc;
import com.lanvivex.model.podcast.epgshedule.EpgSheduleAPIResponse;
import com.lanvivex.networkinterface.repository.PodcastRepository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.util.List;

/** EPG (J41): EPGViewModel's weekly schedule, each programme with its title and time slot as EPGViewHolder reads them. */
@RunWith(RobolectricTestRunner.class)
public class EpgScheduleJobTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void theWeeksProgrammesHaveTitlesAndTimeSlots() throws Exception {
        EpgSheduleAPIResponse schedule = new PodcastRepository().getInstance().getEpgSheduleData("EPG").execute().body();
        List<PodcastDoc> programmes = schedule.getEpgSheduleResponse().getResponse().getEpgDoc();
        assertEquals(2, programmes.size());
        assertEquals("Matchday Live", programmes.get(0).getSheduleMetaData().getTitle());
        for (PodcastDoc programme : programmes) {
            assertTrue(Instant.parse(programme.getEndDate()).isAfter(Instant.parse(programme.getStartDate())));
        }
    }
}
