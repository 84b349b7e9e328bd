package com.brinotor;

import org.voltdb.SQLStmt;
import org.voltdb.VoltProcedure;
import org.voltdb.VoltTable;
import org.voltdb.VoltType;

public class ApplicationCreate extends VoltProcedure {
    // Stored procedures must declare SQLStmt fields for SQL that they execute
    final SQLStmt appCreate =
        new SQLStmt("insert into test_types (T1,T2,T3,T4,T5,T6,T7,T8,T9) values (?,?,?,?,?,?,?,?,?);");

    // Stored procedure subclasses must implement run().
	//   It must return a VoltTable (same in single and multi-partition cases)
	public VoltTable run(VoltTable application)
    {
    	// Only the first row is inserted; an empty table queues nothing.
    	if( application.advanceRow() ) {
    		Object row[] = new Object[application.getColumnCount()];

			// The input needs at least nine columns, in T1 to T9 order, each read as its column's
			// type.
			row[0] = application.get(0, VoltType.TINYINT);
			row[1] = application.get(1, VoltType.SMALLINT);
			row[2] = application.get(2, VoltType.INTEGER);
			row[3] = application.get(3, VoltType.BIGINT);
			row[4] = application.get(4, VoltType.FLOAT);
			row[5] = application.get(5, VoltType.DECIMAL);
			row[6] = application.get(6, VoltType.STRING);
			row[7] = application.get(7, VoltType.VARBINARY);	//T8
			row[8] = application.get(8, VoltType.TIMESTAMP);
    		voltQueueSQL(appCreate,row);
    	}
    	// Runs even with nothing queued; true marks this as the final batch.
    	voltExecuteSQL(true);
        // Returns the input table, not the insert result.
        return application;
    }
}
