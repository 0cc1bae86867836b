package org.hp.easy_villagers_iron_spells_compat;

import org.junit.jupiter.api.*;

import static org.junit.jupiter.api.Assertions.assertEquals;

// Each job's line in the host's example session.
class JobsTest {
    static java.util.List<String> session;

    @BeforeAll
    static void play() throws Exception { session = host.Agent.session(); }

    @Test
    void load() { assertEquals("load: WizardItem, DefaultDispenseItemBehavior", session.get(0)); }

    @Test
    void capture() { assertEquals("capture: SUCCESS, [], {Wizard={Uses=[0, 0], id=irons_spellbooks:pyromancer, LastRestock=1000}}", session.get(1)); }

    @Test
    void insert() { assertEquals("insert: SUCCESS, 2 in hand, 1 in trader", session.get(2)); }

    @Test
    void villagerItem() { assertEquals("villager item: 5, irons_spellbooks:pyromancer", session.get(3)); }

    @Test
    void trade() { assertEquals("trade: SUCCESS, [irons_spellbooks:pyromancer, 2, 0, false] at [4.5, 71.0, 8.5]", session.get(4)); }

    @Test
    void restock() { assertEquals("traded: 1, then at 3400 uses 1; restock at 3401: {Wizard={Uses=[0, 0], id=irons_spellbooks:pyromancer, LastRestock=3401}}", session.get(5)); }

    @Test
    void release() { assertEquals("release: CONSUME at [10.5, 64.0, -2.5], 1 in hand", session.get(6)); }
}
