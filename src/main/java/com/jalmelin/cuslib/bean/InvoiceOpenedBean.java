/*
 * Models an invoice list reply four levels deep: a status and DataDTOX, whose list holds
 * InvoiceOpened records, each with its own list of Invoice items carrying only a name. Reading one
 * name takes getData().getData().get(i).getInvoice().get(j).getName(), and null is possible at
 * every wrapper or list step.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of invoice/lists.
 */
public class InvoiceOpenedBean {
    private int status;
    private DataDTOX data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX {
        private List<InvoiceOpened> data;

        public List<InvoiceOpened> getData() {
            return data;
        }

        public void setData(List<InvoiceOpened> data) {
            this.data = data;
        }

        public static class InvoiceOpened {
            /**
             * A nested list per record, so one record can hold zero, one or several Invoice names.
             */
            private List<Invoice> invoice;

            public List<Invoice> getInvoice() {
                return invoice;
            }

            public void setInvoice(List<Invoice> invoice) {
                this.invoice = invoice;
            }

            public static class Invoice {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
