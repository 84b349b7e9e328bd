/*
 * Checks that ApplicationCreate.run queues one SQL call whose arguments are the given table's
 * first row in column order, and returns that same table. A subclass records the queued arguments
 * in a shared slot and stubs execution, so no database runs.
 */
package com.brinotor;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import org.junit.Test;
import org.voltdb.*;
import org.voltdb.types.TimestampType;

public class ApplicationCreateTest {
    @Test
    public void queuesTheFirstRowInColumnOrder() {
        // One value per column type; twelve decimal places matter because BigDecimal.equals also
        // compares scale.
        Object[] row = {(byte) 1, (short) 2, 3, 4L, 5.5, new BigDecimal("6.000000000000"),
            "7", new byte[] {8}, new TimestampType(9)};
        VoltTable.ColumnInfo[] columns = new VoltTable.ColumnInfo[row.length];
        for (int i = 0; i < row.length; i++) {
            // Each column type comes from its value, so addRow accepts the row unchanged.
            columns[i] = new VoltTable.ColumnInfo("T" + i, VoltType.typeFromObject(row[i]));
        }
        VoltTable table = new VoltTable(columns);
        table.addRow(row);
        // A one-slot array lets the anonymous subclass store arguments, since captured locals must
        // be effectively final.
        Object[][] queued = new Object[1][];
        ApplicationCreate procedure = new ApplicationCreate() {
            @Override
            public void voltQueueSQL(SQLStmt stmt, Object... args) {
                queued[0] = args;
            }

            @Override
            public VoltTable[] voltExecuteSQL(boolean isFinal) {
                return null;
            }
        };
        assertSame(table, procedure.run(table));
        // Array comparison checks every value and its position, including the nested byte array.
        assertArrayEquals(row, queued[0]);
    }
}
