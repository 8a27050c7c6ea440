package com.pelritro.duofuguoyuan.remote.model;

import java.util.List;

/**
 * The user's tickets.
 */
public class VmTickets {

    public List<Ticket> list;

    /**
     * A ticket; its id is what exchangeTicket sends.
     */
    public static class Ticket {

        public String id;
        public String name;
        public int count;
    }
}
